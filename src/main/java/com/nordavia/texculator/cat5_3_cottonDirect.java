/*
 * Calculates a dye-bath recipe from nine numeric inputs: fabric weight, stock and shade
 * percentages, a liquor value, and amounts for electrolyte, soda ash and three auxiliaries.
 * onCreate binds eight label/value TextView pairs, applies fonts, loads a banner ad and hides the
 * result panel. The calculate listener requires every field to pass NumberField.isNumber, and
 * otherwise blanks all sixteen result views and hides the panel. On success it works in this
 * order: it derives total liquor first, scales electrolyte, soda ash and the auxiliaries from it,
 * and computes the dye from fabric weight. It then subtracts the liquid additions to get the water
 * volume and fills all eight rows. The clear listener returns the screen to its starting state.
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

public class cat5_3_cottonDirect extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or every view reference would be null.
        setContentView(R.layout.cat5_3_dye0cd_layout);

        // DECLARATIONS OF TEXTVIEWS, BUTTONS, EDITTEXT, LAYOUTS, ETC.
        TextView welcomeText, welcomeSubtext, resultSubtext, resultText;
        Button calculateButton, clearButton;
        LinearLayout topResult;
        // Each pair is a label view and a value view. Labels stay empty until a successful
        // calculation writes them, so after a failed check or a clear the panel holds no text at
        // all.
        TextView resultTextOne, resultOne;
        TextView resultTextTwo, resultTwo;
        TextView resultTextThree, resultThree;
        TextView resultTextFour, resultFour;
        TextView resultTextFive, resultFive;
        TextView resultTextSix, resultSix;
        TextView resultTextSeven, resultSeven;
        TextView resultTextEight, resultEight;

        // INITIALIZATION OF TEXTVIEWS, BUTTONS, EDITTEXT, LAYOUTS, ETC.
        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        calculateButton = findViewById(R.id.buttonCalculate);
        clearButton = findViewById(R.id.clearButton);
        topResult = findViewById(R.id.topResult);
        resultTextOne = findViewById(R.id.result_text_1);
        resultOne = findViewById(R.id.result_1);
        resultTextTwo = findViewById(R.id.result_text_2);
        resultTwo = findViewById(R.id.result_2);
        resultTextThree = findViewById(R.id.result_text_3);
        resultThree = findViewById(R.id.result_3);
        resultTextFour = findViewById(R.id.result_text_4);
        resultFour = findViewById(R.id.result_4);
        resultTextFive = findViewById(R.id.result_text_5);
        resultFive = findViewById(R.id.result_5);
        resultTextSix = findViewById(R.id.result_text_6);
        resultSix = findViewById(R.id.result_6);
        resultTextSeven = findViewById(R.id.result_text_7);
        resultSeven = findViewById(R.id.result_7);
        resultTextEight = findViewById(R.id.result_text_8);
        resultEight = findViewById(R.id.result_8);

        // FONTS DECLARATION AND APPLIED TO THE STRINGS AND BUTTONS
        Typeface regularFont, boldFont;
        // Only the label views of the eight pairs get the regular font; the value views keep
        // whatever font the layout gives them.
        regularFont = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        boldFont = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(boldFont, Typeface.NORMAL);
        welcomeText.setTypeface(boldFont, Typeface.NORMAL);
        welcomeSubtext.setTypeface(regularFont, Typeface.NORMAL);
        resultText.setTypeface(boldFont, Typeface.NORMAL);
        resultSubtext.setTypeface(regularFont, Typeface.NORMAL);
        resultTextOne.setTypeface(regularFont, Typeface.NORMAL);
        resultTextTwo.setTypeface(regularFont, Typeface.NORMAL);
        resultTextThree.setTypeface(regularFont, Typeface.NORMAL);
        resultTextFour.setTypeface(regularFont, Typeface.NORMAL);
        resultTextFive.setTypeface(regularFont, Typeface.NORMAL);
        resultTextSix.setTypeface(regularFont, Typeface.NORMAL);
        resultTextSeven.setTypeface(regularFont, Typeface.NORMAL);
        resultTextEight.setTypeface(regularFont, Typeface.NORMAL);

        // FIREBASE ANALYTICS IMPLEMENTATION
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // ADMOB BANNER
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously and does not hold up the listener setup that follows.
        mAdView.loadAd(adRequest);

        // EDITTEXT DECLARATION
        TextInputEditText fabricWt;
        TextInputEditText stockPercent;
        TextInputEditText shadePercent;
        TextInputEditText liquorAmount;
        TextInputEditText electrolyte;
        TextInputEditText alkali;
        TextInputEditText wetAgent;
        TextInputEditText seqAgent;
        TextInputEditText levelAgent;

        // EDITTEXT INITIALIZATION
        fabricWt = findViewById(R.id.fabric_wt);
        stockPercent = findViewById(R.id.stock_percentage);
        shadePercent = findViewById(R.id.shade_percentage);
        liquorAmount = findViewById(R.id.liquor_value);
        electrolyte = findViewById(R.id.electrolyte);
        alkali = findViewById(R.id.alkali);
        wetAgent = findViewById(R.id.wa_agent);
        seqAgent = findViewById(R.id.s_agent);
        levelAgent = findViewById(R.id.l_agent);

        // CALCULATION FOR BUTTON RESULTS
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until the first calculation whose inputs all pass the check.
        ResultHolder.setVisibility(View.GONE);
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All nine fields must pass; a single bad field aborts the whole recipe instead of
                // showing partial results.
                if (!NumberField.isNumber(fabricWt.getText().toString().trim())
                        || !NumberField.isNumber(stockPercent.getText().toString().trim())
                        || !NumberField.isNumber(shadePercent.getText().toString().trim())
                        || !NumberField.isNumber(liquorAmount.getText().toString().trim())
                        || !NumberField.isNumber(electrolyte.getText().toString().trim())
                        || !NumberField.isNumber(alkali.getText().toString().trim())
                        || !NumberField.isNumber(wetAgent.getText().toString().trim())
                        || !NumberField.isNumber(seqAgent.getText().toString().trim())
                        || !NumberField.isNumber(levelAgent.getText().toString().trim())) {
                    // Every label and value is blanked together so no row can show a label without
                    // its number or a number from an earlier run.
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
                } else {
                    // Double.valueOf ignores leading and trailing whitespace, so the untrimmed
                    // text here parses the same way as the trimmed text that was checked.
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    // INITIALIZATION OF DOUBLE VARIABLE AND ARITHMETICS
                    double fabricWeight = Double.valueOf(fabricWt.getText().toString()); // FABRIC WEIGHT
                    double stockPercentage = Double.valueOf(stockPercent.getText().toString()); // STOCK PERCENTAGE
                    double shadePercentage = Double.valueOf(shadePercent.getText().toString()); // SHADE PERCENTAGE
                    double liquorValue = Double.valueOf(liquorAmount.getText().toString()); // LIQUOR VALUE
                    double electrolyteValue = Double.valueOf(electrolyte.getText().toString()); // ELECTROLYTE
                    double alkaliValue = Double.valueOf(alkali.getText().toString()); // SODA ASH
                    double wettingValue = Double.valueOf(wetAgent.getText().toString()); // WETTING AGENT
                    double sequesteringValue = Double.valueOf(seqAgent.getText().toString()); // SEQUESTERING AGENT
                    double levellingValue = Double.valueOf(levelAgent.getText().toString()); // LEVELLING AGENT
                    // RESULT CALCULATION FOR EACH VALUES
                    double dR1 = fabricWeight * liquorValue;
                    // Total liquor dR1 is fabric weight × liquor value, and the chemical amounts
                    // below all scale from it. The dye dR2 instead scales fabric weight by shade
                    // over stock percentage. Example: 100 fabric, liquor 10, shade 2 and stock 1
                    // give dR1 = 1000 and dR2 = 200.
                    double dR2 = (fabricWeight * shadePercentage / stockPercentage);
                    // Dividing by 1000 scales each concentration to the dR1 volume. With dR1 =
                    // 1000, electrolyte 50 gives 50 and soda ash 20 gives 20, both shown in gm.
                    double dR3 = (electrolyteValue * dR1 / 1000);
                    double dR4 = (alkaliValue * dR1 / 1000);
                    // The three auxiliaries use the same scaling, and their results are shown in
                    // ml so they can be subtracted from the liquor volume.
                    double dR5 = (wettingValue * dR1 / 1000);
                    double dR6 = (sequesteringValue * dR1 / 1000);
                    double dR7 = (levellingValue * dR1 / 1000);
                    // Water is liquor minus the dye and the three liquid auxiliaries, while
                    // electrolyte and soda ash are left out. With the numbers above and 1 for each
                    // auxiliary: 1000 − (200 + 1 + 1 + 1) = 797. The result goes negative when
                    // additions exceed dR1. A stock percentage of 0 makes dR2 infinite or NaN, and
                    // that carries into dR8.
                    double dR8 = (dR1 - (dR2 + dR5 + dR6 + dR7));
                    // SHOW THE AREA OF THE RESULTS
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus to the result header, away from the input being edited.
                    topResult.requestFocus();
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 1 (TOTAL LIQUOR)
                    resultTextOne.setText("Total Liquor:");
                    // Formatting follows the default locale, so the decimal separator may be a
                    // comma; four decimals are always printed.
                    resultOne.setText(String.format("%.4f", dR1) + "  ml");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 2 (DYE)
                    resultTextTwo.setText("Dye:");
                    resultTwo.setText(String.format("%.4f", dR2) + "  ml");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 3 (ELECTROLYTE)
                    resultTextThree.setText("Electrolyte:");
                    // Electrolyte and soda ash are the only rows labelled gm; the rest are ml.
                    resultThree.setText(String.format("%.4f", dR3) + "  gm");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 4 (ALKALI)
                    resultTextFour.setText("Soda Ash:");
                    resultFour.setText(String.format("%.4f", dR4) + "  gm");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 5 (WETTING AGENT)
                    resultTextFive.setText("Wetting Agent:");
                    resultFive.setText(String.format("%.4f", dR5) + "  ml");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 6 (SEQUESTERING AGENT)
                    resultTextSix.setText("Sequestering Agent:");
                    resultSix.setText(String.format("%.4f", dR6) + "  ml");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 7 (LEVELLING AGENT)
                    resultTextSeven.setText("Levelling Agent:");
                    resultSeven.setText(String.format("%.4f", dR7) + "  ml");
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 8 (DISTILLED WATER)
                    resultTextEight.setText("Distill Water:");
                    // The water row is the only one derived from other results and not from an
                    // input directly.
                    resultEight.setText(String.format("%.4f", dR8) + "  ml");
                }
            }
        });

        // Clearing empties all nine inputs and all sixteen result views, matching what a failed
        // check blanks.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabricWt.setText("");
                stockPercent.setText("");
                shadePercent.setText("");
                liquorAmount.setText("");
                electrolyte.setText("");
                alkali.setText("");
                wetAgent.setText("");
                seqAgent.setText("");
                levelAgent.setText("");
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
                // Focus moves to the header before the panel is hidden, as in the calculate path.
                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }

}
