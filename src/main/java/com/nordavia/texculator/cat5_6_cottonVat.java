/*
 * Computes a cotton dye-bath recipe from nine typed inputs and shows it on one screen. onCreate
 * looks up the views, sets fonts, starts the banner ad and hides the result panel. It then
 * attaches two click handlers that share those view references. The calculate handler checks all
 * nine inputs with NumberField.isNumber, parses them as doubles, derives liquor, dye, chemical and
 * water amounts, fills eight label/value rows and shows the panel; if any check fails it blanks
 * the rows and hides the panel instead. The clear handler empties the inputs and the rows and
 * hides the panel again.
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

public class cat5_6_cottonVat extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below, since each returned view is used
        // without a null check.
        setContentView(R.layout.cat5_4_dye0cv_layout);

        final TextView welcomeText = findViewById(R.id.welcomeText);
        final TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        final TextView resultSubtext = findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);

        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);

        final LinearLayout topResult = findViewById(R.id.topResult);

        // Each result row pairs a label view (result_text_N) with a value view (result_N); both
        // handlers write or blank the two together, so a label is never left without its value.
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
        final TextView resultTextEight = findViewById(R.id.result_text_8);
        final TextView resultEight = findViewById(R.id.result_8);

        //Font Customization
        final Typeface tRegular = ResourcesCompat.getFont(cat5_6_cottonVat.this, R.font.montserrat_regular);
        // The button and the two headings use tBold.
        final Typeface tBold = ResourcesCompat.getFont(cat5_6_cottonVat.this, R.font.montserrat_bold);

        // Only the row labels get the regular face here; the value views resultOne to resultEight
        // keep the typeface the layout gives them.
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
        resultTextEight.setTypeface(tRegular, Typeface.NORMAL);

        //Firebase analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //AdMob banner
        AdView mAdView = findViewById(R.id.adView);
        // A default ad request is built and loaded once, when the screen is created; nothing in
        // this class reloads it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Input fields
        final TextInputEditText fabric_wt = findViewById(R.id.fabric_wt);
        final TextInputEditText stock_percentage = findViewById(R.id.stock_percentage);
        final TextInputEditText shade_percentage = findViewById(R.id.shade_percentage);
        final TextInputEditText liquor_value = findViewById(R.id.liquor_value);
        final TextInputEditText caustic_soda = findViewById(R.id.caustic_soda);
        final TextInputEditText hydroze = findViewById(R.id.hydroze);
        final TextInputEditText wettingagent = findViewById(R.id.wa_agent);
        final TextInputEditText sequesteringagent = findViewById(R.id.s_agent);
        final TextInputEditText dispersingagent = findViewById(R.id.d_agent);

        // The panel starts hidden, and only the success path of the calculate handler makes it
        // visible.
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        //Hide Result Holder
        ResultHolder.setVisibility(View.GONE);

        // The handler is attached through a second lookup of buttonCalculate, which returns the
        // same view already held in calculateButton.
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each field is trimmed before its check, and the && chain stops at the first
                // field that fails, so one bad entry sends control to the else branch with nothing
                // parsed.
                if (NumberField.isNumber(fabric_wt.getText().toString().trim()) &&
                        NumberField.isNumber(stock_percentage.getText().toString().trim()) &&
                        NumberField.isNumber(shade_percentage.getText().toString().trim()) &&
                        NumberField.isNumber(liquor_value.getText().toString().trim()) &&
                        NumberField.isNumber(hydroze.getText().toString().trim()) &&
                        NumberField.isNumber(caustic_soda.getText().toString().trim()) &&
                        NumberField.isNumber(wettingagent.getText().toString().trim()) &&
                        NumberField.isNumber(sequesteringagent.getText().toString().trim()) &&
                        NumberField.isNumber(dispersingagent.getText().toString().trim())) {

                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    //Inputs
                    double F_wt = Double.valueOf(fabric_wt.getText().toString());
                    // Double.valueOf ignores leading and trailing whitespace, so parsing the
                    // untrimmed text gives the same number as the trimmed text that was checked.
                    double Stock_perc = Double.valueOf(stock_percentage.getText().toString());
                    double Shade_perc = Double.valueOf(shade_percentage.getText().toString());
                    double LR_value = Double.valueOf(liquor_value.getText().toString());
                    double Caustic_soda_value = Double.valueOf(caustic_soda.getText().toString());
                    double Hydroze_value = Double.valueOf(hydroze.getText().toString());
                    double WA_value = Double.valueOf(wettingagent.getText().toString());
                    double S_value = Double.valueOf(sequesteringagent.getText().toString());
                    double D_value = Double.valueOf(dispersingagent.getText().toString());

                    //Expressions
                    double Shade_vol = F_wt * Shade_perc / Stock_perc;
                    // The dye volume above is F_wt * Shade_perc / Stock_perc, e.g. 10 * 2 / 1 = 20
                    // ml; a stock of 0 yields Infinity or NaN under double division rather than an
                    // exception. Each chemical is the liquor volume times a per-litre dose over
                    // 1000: with ratio 20 and fabric 10 the liquor is 200 ml, so a caustic dose of
                    // 5 gives 200 * 5 / 1000 = 1 gm.
                    double Cat_soda_grm = LR_value * F_wt * Caustic_soda_value / 1000;
                    double Hydroze_grm = LR_value * F_wt * Hydroze_value / 1000;
                    double WA_vol = LR_value * F_wt * WA_value / 1000;
                    double S_vol = LR_value * F_wt * S_value / 1000;
                    double D_vol = LR_value * F_wt * D_value / 1000;
                    // Total liquor is the same ratio-times-weight product used in the dose terms,
                    // 20 * 10 = 200 ml in the example.
                    double L_volume = LR_value * F_wt;
                    // Water is what remains after the dye and the three agent volumes; caustic
                    // soda and hydroze, shown in gm, are not subtracted. With dye 20 and each
                    // agent dose 1 (0.2 ml each) it is 200 - 20.6 = 179.4 ml, and it turns
                    // negative when the additions exceed the liquor.
                    double ml_vol1 = L_volume - (Shade_vol + WA_vol + S_vol + D_vol);

                    //Show Result Holder
                    ResultHolder.setVisibility(View.VISIBLE);
                    //Focus to the top of the results
                    topResult.requestFocus();

                    //Results
                    resultTextOne.setText("Total Liquor:");
                    // Values use four decimals via String.format with the default locale, so the
                    // decimal separator follows device settings, then two spaces and the unit;
                    // caustic soda and hydroze read gm, the rest ml.
                    resultOne.setText(String.format("%.4f", L_volume) + "  ml");

                    resultTextTwo.setText("Dye:");
                    resultTwo.setText(String.format("%.4f", Shade_vol) + "  ml");

                    resultTextThree.setText("Caustic Soda:");
                    resultThree.setText(String.format("%.4f", Cat_soda_grm) + "  gm");

                    resultTextFour.setText("Hydroze:");
                    resultFour.setText(String.format("%.4f", Hydroze_grm) + "  gm");

                    resultTextFive.setText("Wetting Agent:");
                    resultFive.setText(String.format("%.4f", WA_vol) + "  ml");

                    resultTextSix.setText("Sequestering Agent:");
                    resultSix.setText(String.format("%.4f", S_vol) + "  ml");

                    resultTextSeven.setText("Dispersing Agent:");
                    resultSeven.setText(String.format("%.4f", D_vol) + "  ml");

                    resultTextEight.setText("Distill Water:");
                    resultEight.setText(String.format("%.4f", ml_vol1) + "  ml");

                } else {
                    // Failure blanks all sixteen label and value views as well as hiding the
                    // panel, so no result from an earlier valid run stays on screen.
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
                    resultTextEight.setText("");
                    resultEight.setText("");

                    ResultHolder.setVisibility(View.GONE);
                }

            }
        });

        // Clear resets the nine inputs and every result row, then hides the panel, returning the
        // screen to the state onCreate leaves it in.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabric_wt.setText("");
                stock_percentage.setText("");
                shade_percentage.setText("");
                liquor_value.setText("");
                caustic_soda.setText("");
                hydroze.setText("");
                wettingagent.setText("");
                sequesteringagent.setText("");
                dispersingagent.setText("");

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
                resultTextEight.setText("");
                resultEight.setText("");

                //Results Focus
                topResult.requestFocus();

                // Hiding the panel here matches the hidden state set in onCreate, so the panel
                // only reappears after another successful calculate.
                ResultHolder.setVisibility(View.GONE);

            }
        });
    }

}
